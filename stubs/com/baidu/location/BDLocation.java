// Stand-in for the Baidu location SDK's BDLocation: a located position (only named by the app's
// location callback).
package com.baidu.location;

public class BDLocation {
}
