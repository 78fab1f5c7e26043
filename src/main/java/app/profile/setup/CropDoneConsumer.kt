package app.profile.setup

import io.reactivex.functions.Consumer
import java.io.File

/** The taken photo went to the crop: the loading shown while it was prepared goes away. */
class CropDoneConsumer(private val fragment: PerfectInfoFragment) : Consumer<File> {
    override fun accept(file: File) {
        fragment.hideLoading()
    }
}
