package app.comic.reader.domain.image.loader

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.comic.reader.domain.image.ImageLoadingService
import app.dispatchers.DispatcherSet
import coil.ImageLoader

/** ImageLoadingService on Coil's image loader, bound to the lifecycle of its caller. */
class ImageLoadingServiceImpl(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val dispatchers: DispatcherSet,
    private val lifecycle: Lifecycle,
) : ImageLoadingService
