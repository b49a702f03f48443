package com.selrero.perfectdoc.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    /** A build not signed with the release key (Robolectric's package has no such signer) is refused. */
    @Test
    public void refusesAnUnknownSignature() {
        assertFalse(SignatureChecker.INSTANCE.checkSignature(RuntimeEnvironment.getApplication()));
    }
}
