/*
 * Carries an activity's result code and optional result Intent across a Parcel. writeToParcel
 * writes the code, then a presence flag, then the Intent, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package app.activity.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
    val resultCode: Int,
    val data: Intent?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(resultCode)
        // Flag 1 means an Intent follows. For null data only two ints are written, and
        // createFromParcel returns null data without reading further.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        // Codes -1 and 0 print as RESULT_OK and RESULT_CANCELED. Any other code, say 3, prints as
        // resultCode=3.
        return "ActivityResult{" +
                "resultCode=" + when (resultCode) {
                    -1 -> "RESULT_OK"
                    0 -> "RESULT_CANCELED"
                    else -> resultCode.toString()
                } +
                ", " +
                "data=" +
                data +
                '}'
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> =
            object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(parcel: Parcel): ActivityResult =
                    ActivityResult(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Intent.CREATOR.createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
            }
    }
}
