package cache

/** The picture service's bitmap cache: Guava's manual cache under its minified name. */
typealias BitmapCache = e8.o_2
