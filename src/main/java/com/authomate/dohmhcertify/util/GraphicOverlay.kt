package com.authomate.dohmhcertify.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The layer drawn over the camera preview: a plain view here. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
