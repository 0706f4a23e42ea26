/*
 * Writes a book's pages through Room in one transaction. insertPages hands the list to an
 * insertion adapter built in the constructor. The adapter binds each page's fields into one INSERT
 * OR REPLACE statement and collects the row id of every insert, in list order.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gallatro.reader.data.entity.ComicBookPage;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes page rows; each row points at its book through bookId.
 */
public final class ComicBookPageDaoImpl implements ComicBookPageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ComicBookPage> __insertAdapterOfComicBookPage;

    public ComicBookPageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfComicBookPage = new EntityInsertionAdapter<ComicBookPage>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new page leaves its id for SQLite
                // to assign. A page whose id already exists replaces that row under OR REPLACE.
                return "INSERT OR REPLACE INTO `comic_book_page` (`id`,`book_id`,`position`,`name`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ComicBookPage value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.bookId);
                statement.bindLong(3, value.position);
                statement.bindString(4, value.name);
                statement.bindLong(5, value.width);
                statement.bindLong(6, value.height);
            }
        };
    }

    @Override
    public Object insertPages(final List<ComicBookPage> pages, Continuation<? super List<Long>> continuation) {
        // The suspend function reaches Java with a Continuation. CoroutinesRoom.execute suspends
        // the caller on it while Room runs the Callable, and true marks the work as a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // If any insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back every page of the list, so a book gets all its pages or none.
                    final List<Long> _result = __insertAdapterOfComicBookPage.insertAndReturnIdsList(pages);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
