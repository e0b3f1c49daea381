// Stand-in for the pjsip camera reader; a_2 is the injector interface the app component implements.
package org.pjsip;

public class PjCameraReader {
    public interface a_2 {
    }
}
