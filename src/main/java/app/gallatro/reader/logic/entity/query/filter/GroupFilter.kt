package app.gallatro.reader.logic.entity.query.filter

/** An accepted filter of one group: its title, and the tags that a book must carry one of. */
data class GroupFilter(val title: String, val tagIds: Set<Long>)
