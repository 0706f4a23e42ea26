package app.logic.entity

import java.io.File

/** A page of a comic, read from its archive into [file]. */
data class PageData(val position: Int, val name: String, val file: File)
