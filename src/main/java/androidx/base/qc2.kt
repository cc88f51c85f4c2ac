package androidx.base

class qc2 : rc2()
