/*
 * Stores tags with a REPLACE insert and reads back one tag by its type. Both methods wrap their
 * database work in a Callable and pass it to CoroutinesRoom.execute, which runs it away from the
 * caller's thread and resumes the continuation with the result. The insert adapter is built once
 * in the constructor and reused by every insertTags call.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gallatro.reader.data.model.ComicBookTag;
import e.h.b.e_2;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

public final class ComicBookTagDaoImpl implements ComicBookTagDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ComicBookTag> __insertAdapterOfComicBookTag;

    public ComicBookTagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfComicBookTag = new EntityInsertionAdapter<ComicBookTag>(__db) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL, so when id is an integer primary key SQLite
                // picks a new key; OR REPLACE lets a tag that hits an existing key or unique value
                // overwrite that row.
                return "INSERT OR REPLACE INTO `comic_book_tag` (`id`,`name`,`type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ComicBookTag value) {
                statement.bindLong(1, value.id);
                // A null name has to be bound with bindNull; type is bound directly as a number.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.type);
            }
        };
    }

    @Override
    public Object insertTags(final ComicBookTag[] tags, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The explicit begin and end wrap the whole array, so either every tag is written
                // or, if any insert throws, none are.
                __db.beginTransaction();
                try {
                    // Ids return in array order, one per tag: for example, tags with ids 0 and 5
                    // yield a newly assigned id followed by 5.
                    final List<Long> _result = __insertAdapterOfComicBookTag.insertAndReturnIdsList(tags);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findTagByType(final int type, Continuation<? super ComicBookTag> continuation) {
        // The statement comes from Room's shared pool before the suspend call and is released
        // exactly once, in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n" +
                "        SELECT * FROM comic_book_tag\n" +
                "        WHERE type = ?\n" +
                "        LIMIT 1\n" +
                "    ", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComicBookTag>() {
            @Override
            public ComicBookTag call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = e_2.K(_cursor, "id");
                    final int _cursorIndexOfName = e_2.K(_cursor, "name");
                    final int _cursorIndexOfType = e_2.K(_cursor, "type");
                    final ComicBookTag _result;
                    // LIMIT 1 without ORDER BY means that when several tags share a type, which
                    // one comes back is not fixed; if no row matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result = new ComicBookTag(_tmpId, _tmpName, _tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement runs whether or not the
                    // mapping threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
