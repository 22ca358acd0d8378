/*
 * Room entity for the chats table that also passes between screens as a Parcelable. Parcelling
 * writes the whole object as one Gson JSON string and reads it back through Gson. As a result,
 * members and lastMessage, which Room ignores, travel with the parcel.
 */
package com.soltetix.prank.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "chats")
class ChatModel : Parcelable {
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0
    @JvmField var name: String = ""
    @JvmField var avatarPath: String? = ""
    @JvmField var bio: String = ""
    @JvmField var groupName: String = ""
    @JvmField var lastActive: String = ""
    @JvmField var isGroup: Boolean = false
    @JvmField var isActive: Boolean = false
    @JvmField var isBlocked: Boolean = false
    @JvmField var isNotify: Boolean = false
    @JvmField var themeIndex: Int = 0
    @JvmField var updatedTime: Long = 0
    /**
     * ChatRepository fills this from the users table; it is not stored in the chat row.
     */
    @Ignore @JvmField var members: List<User> = ArrayList()
    @Ignore @JvmField var lastMessage: MessageModel? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatModel> {
            override fun createFromParcel(source: Parcel): ChatModel = Gson().fromJson(source.readString(), ChatModel::class.java)
            override fun newArray(size: Int) = arrayOfNulls<ChatModel>(size)
        }
    }
}
