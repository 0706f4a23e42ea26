/*
 * Declares suspend-style batch insert and delete of book-to-tag links; insert resumes with row ids
 * and delete with a count.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import app.gallatro.reader.data.source.local.db.entity.TaggedComicBook;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TaggedComicBookDao {
    Object insertTaggedComicBooks(final List<TaggedComicBook> tag, final Continuation<? super List<Long>> continuation);

    Object deleteTaggedComicBooks(final List<TaggedComicBook> tag, final Continuation<? super Integer> continuation);
}
