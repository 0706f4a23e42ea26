/*
 * Declares the tag table's operations in suspend style: each method takes a Kotlin Continuation
 * and returns Object, so Kotlin callers see suspend functions.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import app.gallatro.reader.data.model.ComicBookTag;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ComicBookTagDao {
    Object insertTags(final ComicBookTag[] tags, final Continuation<? super List<Long>> continuation);

    Object findTagByType(final int type, final Continuation<? super ComicBookTag> continuation);

}
