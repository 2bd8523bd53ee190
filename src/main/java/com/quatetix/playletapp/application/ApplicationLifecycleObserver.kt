/*
 * Empty process lifecycle observer, so every DefaultLifecycleObserver callback stays a no-op.
 */
package com.quatetix.playletapp.application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ApplicationLifecycleObserver : DefaultLifecycleObserver {

}
