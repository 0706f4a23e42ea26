/*
 * Writes one ComicRack metadata record per call into comic_rack_metadata, mapping 34 entity fields
 * to columns through a REPLACE insert. The constructor hands the database to the base class and
 * builds the insert adapter. insertMetadata then runs that adapter inside a transaction through
 * CoroutinesRoom.execute and resumes the continuation with the row id. Nullable fields become SQL
 * NULL, and the two Boolean flags become 0, 1 or NULL.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gallatro.reader.data.entity.ComicRackMetadata;
import app.gallatro.reader.data.source.local.db.ComicDatabase;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class ComicRackMetadataDaoImpl extends ComicRackMetadataDaoBase {
    public final RoomDatabase __db;

    /**
     * Holds the statement text and the binding rules; it is built once and shared by every
     * insertMetadata call.
     */
    public final EntityInsertionAdapter<ComicRackMetadata> __insertAdapterOfComicBookMetadata;


    /**
     * Takes a ComicDatabase but stores it as a plain RoomDatabase, which is all the adapter and
     * the transaction calls need.
     */
    public ComicRackMetadataDaoImpl(ComicDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertAdapterOfComicBookMetadata = new EntityInsertionAdapter<ComicRackMetadata>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list exactly, so adding, removing or
                // reordering a column means renumbering every bind call below to match. nullif
                // turns an id of 0 into NULL so SQLite can assign the key; OR REPLACE makes a
                // record that hits an existing key replace that row.
                return "INSERT OR REPLACE INTO `comic_rack_metadata` (`id`,`book_id`,`title`,`series`,`summary`,`number`,`count`,`volume`,`page_count`,`year`,`month`,`day`,`publisher`,`writer`,`penciller`,`inker`,`colorist`,`letterer`,`cover_artist`,`editor`,`imprint`,`genre`,`format`,`age_rating`,`teams`,`locations`,`story_arc`,`series_group`,`black_white`,`manga`,`characters`,`web`,`notes`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ComicRackMetadata value) {
                statement.bindLong(1, value.id);
                // bookId is bound with no null check, so every record carries a book reference.
                statement.bindLong(2, value.bookId);
                // Each text field follows the same rule: null goes to bindNull, and anything else
                // is bound as a string at its column position.
                if (value.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.title);
                }
                if (value.series == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.series);
                }
                if (value.summary == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.summary);
                }
                // Numeric fields are nullable and are unboxed into bindLong only after the null
                // check; calling bindLong on a null would throw instead of storing NULL.
                if (value.number == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.number);
                }
                if (value.count == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.count);
                }
                if (value.volume == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.volume);
                }
                if (value.pageCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.pageCount);
                }
                // Year, month and day are stored as three separate nullable columns and are not
                // checked as a calendar date, so a partial date such as year 1999 with no month or
                // day stays partial.
                if (value.year == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.year);
                }
                if (value.month == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.month);
                }
                if (value.day == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.day);
                }
                if (value.publisher == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.publisher);
                }
                if (value.writer == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.writer);
                }
                if (value.penciller == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.penciller);
                }
                if (value.inker == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.inker);
                }
                if (value.colorist == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.colorist);
                }
                if (value.letterer == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.letterer);
                }
                if (value.coverArtist == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.coverArtist);
                }
                if (value.editor == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.editor);
                }
                if (value.imprint == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.imprint);
                }
                if (value.genre == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.genre);
                }
                if (value.format == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.format);
                }
                if (value.ageRating == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.ageRating);
                }
                if (value.teams == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.teams);
                }
                if (value.locations == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.locations);
                }
                if (value.storyArc == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.storyArc);
                }
                if (value.seriesGroup == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.seriesGroup);
                }
                final Integer _tmp;
                // The three-state flag maps true to 1, false to 0 and null to NULL, so an unknown
                // value stays distinct from an explicit no; for example, blackWhite false stores
                // 0, not NULL.
                _tmp = value.blackWhite == null ? null : (value.blackWhite ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp);
                }
                final Integer _tmp_1;
                // manga uses the same true, false and null to 1, 0 and NULL mapping as blackWhite.
                _tmp_1 = value.manga == null ? null : (value.manga ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp_1);
                }
                // The remaining text columns follow the null-or-string pattern up to language at
                // position 34, the last placeholder.
                if (value.characters == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.characters);
                }
                if (value.web == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.web);
                }
                if (value.notes == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.notes);
                }
                if (value.language == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.language);
                }
            }
        };
    }

    /**
     * Resumes with the row id of the written record: for example, id 0 yields the key SQLite
     * assigns, while id 7 replaces any existing row 7 and yields 7.
     */
    @Override
    public Object insertMetadata(final ComicRackMetadata metadata, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The explicit transaction sits inside the transactional execute call; if the
                // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // write back.
                __db.beginTransaction();
                try {
                    final Long _result = __insertAdapterOfComicBookMetadata.insertAndReturnId(metadata);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
