package com.authomate.dohmhcertify.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The countdown mark beside the camera preview: a plain view here. */
class CountdownIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs)
