// Stand-in for the GDT ad request.
package com.qq.e.ads;

public class AdRequest {
}
