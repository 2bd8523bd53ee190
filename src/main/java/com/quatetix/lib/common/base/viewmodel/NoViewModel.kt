package com.quatetix.lib.common.base.viewmodel

/** For screens without a ViewModel of their own. */
class NoViewModel : BaseViewModel()
