// Stand-in for the vivo push SDK's UnvarnishedMessage: a pass-through message (see OpenClientPushMessageReceiver).
package com.vivo.push.model;

public class UnvarnishedMessage {
}
