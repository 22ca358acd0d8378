/*
 * Checks by reflection that each public ViewIds field equals the R.id field of the same name, and
 * that the resources resolve that value back to the same entry name.
 */
package app.binding

import com.chat.conversation.mockchat.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewIdsTest {

    @Test
    fun pinnedIdsEqualTheTableAndResolveByName() {
        val resources = RuntimeEnvironment.getApplication().resources
        for (field in ViewIds::class.java.fields) {
            val value = field.getInt(null)
            assertEquals(field.name, value, R.id::class.java.getField(field.name).getInt(null))
            assertEquals(field.name, resources.getResourceEntryName(value))
        }
    }
}
