package com.brarefen.data.repository

/**
 * BrowserViewModel takes this repository, but no app code calls a member of it yet.
 */
interface ConfigRepository
