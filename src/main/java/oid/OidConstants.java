package oid;

import asn1.ObjectIdentifier;

public interface OidConstants {
    /**
     * Interface fields initialize in order, so createRootOid runs before initialize.
     */
    ObjectIdentifier rootOid = createRootOid();
    boolean initialized = initialize();
    /**
     * The identifiers created here are not kept; only true is stored in initialized.
     */
    static boolean initialize() {
        new ObjectIdentifier("1.3.14.3.2.27");   // DSA
        new ObjectIdentifier("1.3.14.3.2.29");   // SHA1WithRSASignature
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
    // Only the last identifier is kept; the others are created and discarded.
    static ObjectIdentifier createRootOid() {
        new ObjectIdentifier("1.3.14.3.2.2");    // MD4WithRSASignature
        new ObjectIdentifier("1.3.14.3.2.3");    // MD5WithRSASignature
        new ObjectIdentifier("1.3.14.3.2.4");    // MD4WithRSAEncryption
        new ObjectIdentifier("1.3.14.3.2.6");    // DESECB
        new ObjectIdentifier("1.3.14.3.2.7");    // DESCBC
        new ObjectIdentifier("1.3.14.3.2.8");    // DESOFB
        new ObjectIdentifier("1.3.14.3.2.9");    // DESCFB
        new ObjectIdentifier("1.3.14.3.2.17");   // DESEDE
        return new ObjectIdentifier("1.3.14.3.2.26");   // SHA1
    }
}
