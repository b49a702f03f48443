// Stand-in for the vivo push SDK's UPSNotificationMessage: a clicked notification (see OpenClientPushMessageReceiver).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
