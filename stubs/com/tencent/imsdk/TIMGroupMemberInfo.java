// Stand-in for the Tencent IM SDK's legacy (v1) TIMGroupMemberInfo: a group sender's member profile.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
}
