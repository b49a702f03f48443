package com.selrero.yx_im_trtc.trtc.core.engine;

import com.tencent.trtc.TRTCCloudListener;

/**
 * The events of a call, as TRTCCloud reports them; TRTCEngineHelper hands them on unchanged.
 */
public abstract class TRTCEngineListener extends TRTCCloudListener {
}
