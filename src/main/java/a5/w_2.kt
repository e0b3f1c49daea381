package a5

/** The supplier of the file a picture is stored in (MultiFunction kind 21). */
typealias w_2 = () -> java.io.File
