package app.gallatro.reader.logic.entity.configuration

/** The viewer's settings, as its settings panel edits them: the zoom limit, and three switches. */
data class ViewerConfig(
    val maxScale: Float = 4f,
    val keepScreenOn: Boolean = false,
    val vertical: Boolean = false,
    val zoomEnabled: Boolean = true,
)
