package app.gallatro.reader.logic.entity.query.filter.group

/** A group of filters: the tag type whose tags it offers. */
data class GroupId(val type: Int)
