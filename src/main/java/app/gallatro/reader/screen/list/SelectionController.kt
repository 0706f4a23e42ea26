/*
 * Keeps selected ids in the order they were added, toggled one at a time, and gives the callback a
 * copy after each change.
 */
package app.gallatro.reader.screen.list

/** The books selected on the list. */
class SelectionController(private val onChange: (Set<Long>) -> Unit) {
    private val selected = linkedSetOf<Long>()

    val selection: Set<Long>
        get() = selected.toSet()

    fun toggle(id: Long) {
        if (!selected.remove(id)) selected += id
        onChange(selection)
    }

    fun clear() {
        // Clearing an empty selection sends no callback.
        if (selected.isEmpty()) return
        selected.clear()
        onChange(selection)
    }
}
