package com.zaltavia.frame.common.extensions

/** Marks extension functions whose errors are reported, not thrown; it changes nothing at run time. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class PushError
