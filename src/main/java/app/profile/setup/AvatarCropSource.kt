package app.profile.setup

import android.net.Uri
import com.priretec.chat.utility.UIHelper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * A photo just taken for the avatar: turned upright in place by the degree read from it, then
 * handed to the square crop, which writes back to the same file; the file is emitted.
 */
class AvatarCropSource(private val fragment: PerfectInfoFragment) : ObservableOnSubscribe<File> {
    override fun subscribe(emitter: ObservableEmitter<File>) {
        val file = fragment.avatarFile!!
        UIHelper.rotateImageFile(file.absolutePath, fragment.photoDegree)
        UIHelper.cropPhoto(Uri.fromFile(file), Uri.fromFile(file), 3, 3, fragment.requireActivity())
        emitter.onNext(file)
    }
}
