package androidx.base

class pc2(val a: Throwable?) : rc2()
