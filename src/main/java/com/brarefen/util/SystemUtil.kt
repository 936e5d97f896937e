package com.brarefen.util

/**
 * System queries. UtilModule provides one shared instance; nothing calls it yet.
 */
class SystemUtil
