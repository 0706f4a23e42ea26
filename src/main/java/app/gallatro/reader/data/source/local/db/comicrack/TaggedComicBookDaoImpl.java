/*
 * Maintains the link table that pairs book ids with tag ids. An insert adapter that skips
 * conflicting rows and a delete adapter keyed on both ids are built once in the constructor. Each
 * DAO method runs its adapter over a whole list inside one transaction through
 * CoroutinesRoom.execute and resumes the continuation with the result.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gallatro.reader.data.source.local.db.entity.TaggedComicBook;

import kotlin.coroutines.Continuation;

public final class TaggedComicBookDaoImpl implements TaggedComicBookDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<TaggedComicBook> __insertAdapterOfTaggedComicBook;

    public final EntityDeletionOrUpdateAdapter<TaggedComicBook> __deleteAdapterOfTaggedComicBook;

    public TaggedComicBookDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTaggedComicBook = new EntityInsertionAdapter<TaggedComicBook>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a pair that breaks a constraint instead of failing the batch,
                // and the id returned for a skipped row is -1.
                return "INSERT OR IGNORE INTO `tagged_comic_book` (`book_id`,`tag_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TaggedComicBook value) {
                statement.bindLong(1, value.bookId);
                statement.bindLong(2, value.tagId);
            }
        };
        this.__deleteAdapterOfTaggedComicBook = new EntityDeletionOrUpdateAdapter<TaggedComicBook>(__db) {
            @Override
            public String createQuery() {
                // Both ids must match, so a delete removes only that exact pairing and leaves
                // other tags on the same book alone.
                return "DELETE FROM `tagged_comic_book` WHERE `book_id` = ? AND `tag_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TaggedComicBook value) {
                statement.bindLong(1, value.bookId);
                statement.bindLong(2, value.tagId);
            }
        };
    }

    @Override
    public Object insertTaggedComicBooks(final List<TaggedComicBook> tag,
                                         Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Ids come back in list order: for example, inserting a new pair and then one
                    // that already exists yields a row id followed by -1.
                    final List<Long> _result = __insertAdapterOfTaggedComicBook.insertAndReturnIdsList(tag);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTaggedComicBooks(final List<TaggedComicBook> tag,
                                         Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // handleMultiple adds up the rows removed per pair, so pairs that are absent
                    // add 0: deleting three pairs where one is missing resumes with 2.
                    _total +=__deleteAdapterOfTaggedComicBook.handleMultiple(tag);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    // If a delete throws, endTransaction runs without the success mark and
                    // restores every pair already removed in this batch.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
