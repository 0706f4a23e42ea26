/*
 * Declares one suspend-style batch insert for page metadata that resumes with the new row ids.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import app.gallatro.reader.data.entity.ComicRackPageMetadata;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ComicRackPageMetadataDao {
    Object insertPages(final List<ComicRackPageMetadata> pages, final Continuation<? super List<Long>> continuation);
}
