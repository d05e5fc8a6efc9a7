/*
 * Parcels an IntentSender with its optional fill-in Intent and two flag ints. writeToParcel and
 * CREATOR must keep the same field order: sender, fill-in Intent, flagsMask, flagsValues.
 */
package app.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is internal, so code outside this module gets instances only from CREATOR.
 */
class IntentSenderRequest internal constructor(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            object : Parcelable.Creator<IntentSenderRequest> {
                // The sender is read as a generic Parcelable and then cast, so a Parcel holding
                // another type at that position fails with ClassCastException. fillInIntent may
                // come back null.
                override fun createFromParcel(parcel: Parcel): IntentSenderRequest =
                    IntentSenderRequest(
                        parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader) as IntentSender,
                        parcel.readParcelable(Intent::class.java.classLoader), parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
            }
    }
}
