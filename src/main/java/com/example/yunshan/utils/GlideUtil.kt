/*
 * Wraps Glide requests that load a path or other model into an ImageView or a Bitmap target, and
 * clears Glide's caches. The view loaders share the centerCrop options from initOptions, which
 * cache both source and result on disk. The rounded loader swaps in a rounded-corner transform
 * instead. clearImageAllCache clears disk and memory caches and then deletes the external image
 * cache folder.
 */
package com.example.yunshan.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.example.yunshan.R
import java.io.File
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideUtil() {

  companion object {
    /*
    * path可以是本地的(path)也可以是网络的(url)
    * */
    fun loadAnyImage(context: Context?, path: String, imageView: ImageView?) {
      // skipMemoryCache(true) makes this load bypass the memory cache, while DiskCacheStrategy.ALL
      // still writes it to disk. A null context or view throws NullPointerException at !!.
      Glide.with(context!!).load(path).apply(initOptions()!!).skipMemoryCache(true).into(
        imageView!!
      )
    }

    /**
     * errorImageView is a drawable resource id shown if the load fails.
     */
    fun loadAnyImage(context: Context?, path: String, imageView: ImageView?, errorImageView: Int) {
      Glide.with(context!!).load(path).apply(initOptions()!!).skipMemoryCache(true)
        .error(errorImageView).into(imageView!!)
    }

    fun loadGrayscaleImage(
      context: Context?,
      path: String,
      imageView: ImageView?,
      radius: Int,
      cornerType: RoundedCornersTransformation.CornerType
    ) {
      // The only transform here is rounded corners of the given radius with margin 0 on the
      // corners cornerType picks. These options have no centerCrop, and a failed load shows
      // R.mipmap.icon_app_logo.
      Glide.with(context!!).load(path)
        .apply(initOptions(RoundedCornersTransformation(radius, 0, cornerType))).skipMemoryCache(
          false
        ).error(R.mipmap.icon_app_logo).into(imageView!!)
    }


    fun loadCircleImage(context: Context, obj: Any, imageView: ImageView, errorImageView: Int) {
      // obj is Any, so any model Glide has a loader for can be passed, such as a URL string, File
      // or resource id.
      Glide.with(context).load(obj).apply(initOptions()!!).skipMemoryCache(false)
        .error(errorImageView).circleCrop().into(imageView)
    }


    /**
     * @param path 可以是加载网络图片也可以是sdcard图片或者drawable路径
     */
    fun loadImageBitmap(context: Context, path: String, target: CustomTarget<Bitmap>) {
      // asBitmap hands a decoded Bitmap to the target's callbacks. No shared options apply here,
      // so there is no crop and Glide's default disk strategy is used.
      Glide.with(context).asBitmap().load(path).skipMemoryCache(false).into(target)
    }

    private fun initOptions(transformation: BitmapTransformation): RequestOptions {
      // onlyRetrieveFromCache(false) lets the request fetch from the source when nothing is
      // cached.
      return RequestOptions().transform(transformation).onlyRetrieveFromCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    private fun initOptions(): RequestOptions? {
      return RequestOptions().centerCrop().onlyRetrieveFromCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * Clear image all disk cache
     */
    fun clearImageDiskCache(context: Context?) {
      try {
        // Glide requires clearDiskCache off the main thread, so a new thread does it when called
        // from main. Otherwise it runs on the caller's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          Thread(Runnable {
            Glide.get(
              context!!
            ).clearDiskCache()
          }).start()
        } else {
          Glide.get(context!!).clearDiskCache()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }


    /**
     * Clear Memory Cache
     */
    fun clearImageMemoryCache(context: Context?) {
      try {
        // Glide requires clearMemory on the main thread, so a call from any other thread does
        // nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          Glide.get(context!!).clearMemory()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * 删除目录下的内容(包括目录)
     *
     * @param filePath        需要删除的目录
     * @param deleteThisPath  是否删除文件夹
     */
    private fun deleteFolderFile(filePath: String, deleteThisPath: Boolean) {
      // Children are deleted depth-first so a folder is empty by the time its own deletion is
      // tried. A folder whose listing is not empty afterwards is kept, and errors are only
      // printed.
      if (!YSStringUtil.isEmpty(filePath)) {
        try {
          val file = File(filePath)
          if (file.isDirectory) {
            val files = file.listFiles()
            for (cFile in files!!) {
              // 定义File对象的子目录数组，给子目录路径赋值
              // 递归删除文件夹里面的文件
              deleteFolderFile(cFile.absolutePath, true)
            }
          }
          // 如果传下来的路径是文件夹，则根据上面传下的子目录数组删除子目录文件，删除完后再删除该文件夹，如果传下来路径的不是文件夹则直接删除该文件
          if (deleteThisPath) {
            if (!file.isDirectory) {
              file.delete()
            } else if (file.listFiles().size == 0) {
              file.delete()
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }

    /**
     * 清除图片磁盘缓存，调用Glide自带方法清除
     */
    fun clearImageAllCache(context: Context) {
      // From the main thread, disk clearing runs on its own thread and may still be running while
      // the folder below is deleted.
      clearImageDiskCache(context)
      clearImageMemoryCache(context)
      // image_manager_disk_cache is Glide's default disk cache folder name, here resolved under
      // the external cache directory.
      val ImageExternalCatchDir: String =
        context.externalCacheDir.toString() + File.separator + "image_manager_disk_cache"
      deleteFolderFile(ImageExternalCatchDir, true)
    }
  }
}
