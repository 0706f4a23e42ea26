package app.gallatro.reader.screen.list.entity

import app.gallatro.reader.logic.entity.query.filter.group.GroupId

/** An accepted filter group as the list shows it. */
data class GroupItem(val groupId: GroupId, val title: String)
