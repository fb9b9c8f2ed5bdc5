/*
 * Carries one captured image's bytes with format, stride, EXIF value, path, optional bitmap and
 * rotation, and gives content-based equality for the byte array.
 */
package com.elralio.meitu.data

import android.graphics.Bitmap

data class ImageBean(
  var data: ByteArray?,
  var width: Int = 0,
  var height: Int = 0,
  var format: Int?,
  var stride: Int?,
  var imageExif: Int?,
  var picPath: String = "",
  var bitmap: Bitmap? = null,
  var rotation: Int? = null
) {
  /**
   * True only when data, format, stride and imageExif are all non-null; width, height, picPath,
   * bitmap and rotation are not checked.
   */
  fun checkValidate(): Boolean {
    return data != null && format != null && stride != null && imageExif != null
  }

  // Beans without data are never equal; width, height and bitmap are not compared
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ImageBean

    // A bean compared with itself still matches through the identity check above, even without
    // data.
    val otherData = other.data ?: return false
    val ownData = data ?: return false
    if (!ownData.contentEquals(otherData)) return false
    if (format != other.format) return false
    if (stride != other.stride) return false
    if (imageExif != other.imageExif) return false
    if (picPath != other.picPath) return false
    if (rotation != other.rotation) return false
    return true
  }

  /**
   * Uses the same fields as equals, with null fields counted as 0, so equal beans hash alike.
   */
  override fun hashCode(): Int {
    var result = data?.contentHashCode() ?: 0
    result = 31 * result + (format ?: 0)
    result = 31 * result + (stride ?: 0)
    result = 31 * result + (imageExif ?: 0)
    result = 31 * result + picPath.hashCode()
    result = 31 * result + (rotation ?: 0)
    return result
  }

  override fun toString(): String {
    // Prints every byte of data, or "null" when it is absent.
    return "ImageBean(data=${data.contentToString()}, width=$width, height=$height, format=$format, " +
      "stride=$stride, imageExif=$imageExif, picPath=$picPath, bitmap=$bitmap, rotation=$rotation)"
  }
}
