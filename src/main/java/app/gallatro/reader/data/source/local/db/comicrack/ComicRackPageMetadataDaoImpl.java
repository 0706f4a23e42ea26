/*
 * Inserts batches of page metadata rows into comic_rack_metadata_page. The constructor builds a
 * REPLACE insert adapter, and insertPages runs it over the whole list inside one transaction
 * through CoroutinesRoom.execute, resuming the continuation with one row id per page.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gallatro.reader.data.entity.ComicRackPageMetadata;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

public final class ComicRackPageMetadataDaoImpl implements ComicRackPageMetadataDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ComicRackPageMetadata> __insertAdapterOfComicBookPageMetadata;

    public ComicRackPageMetadataDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfComicBookPageMetadata = new EntityInsertionAdapter<ComicRackPageMetadata>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite can assign the key; OR REPLACE makes
                // a page that hits an existing key overwrite it. Placeholder positions 1 to 7
                // follow this column order.
                return "INSERT OR REPLACE INTO `comic_rack_metadata_page` (`id`,`metadata_id`,`position`,`type`,`size`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ComicRackPageMetadata value) {
                statement.bindLong(1, value.id);
                // metadataId is always bound, with no null check, which ties each page to a
                // metadata row.
                statement.bindLong(2, value.metadataId);
                // Position, type, size, width and height are each optional; null is bound with
                // bindNull, and unboxing a null into bindLong would throw.
                if (value.position == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.position);
                }
                if (value.type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.type);
                }
                if (value.size == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.size);
                }
                if (value.width == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.width);
                }
                if (value.height == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.height);
                }
            }
        };
    }

    @Override
    public Object insertPages(final List<ComicRackPageMetadata> pages, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // One transaction covers the whole list, so an exception on any page rolls back
                // the pages already written in this call.
                __db.beginTransaction();
                try {
                    // Ids come back in list order; an empty list writes nothing and resumes with
                    // an empty list.
                    final List<Long> _result = __insertAdapterOfComicBookPageMetadata.insertAndReturnIdsList(pages);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
