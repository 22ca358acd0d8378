/*
 * Names the content kinds a share can carry, each with its MIME type.
 */
package ads.kit.ui.common.model

enum class ShareType(val mimeType: String) { TEXT("text/plain") }
