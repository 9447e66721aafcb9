package oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    /**
     * Interface fields initialize in order, so createRootOid runs before initialize.
     */
    ASN1ObjectIdentifier rootOid = createRootOid();
    boolean initialized = initialize();
    /**
     * The identifiers created here are not kept; only true is stored in initialized.
     */
    static boolean initialize() {
        new ASN1ObjectIdentifier("1.3.14.3.2.27");   // DSA
        new ASN1ObjectIdentifier("1.3.14.3.2.29");   // SHA1WithRSASignature
        new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
    // Only the last identifier is kept; the others are created and discarded.
    static ASN1ObjectIdentifier createRootOid() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");    // MD4WithRSASignature
        new ASN1ObjectIdentifier("1.3.14.3.2.3");    // MD5WithRSASignature
        new ASN1ObjectIdentifier("1.3.14.3.2.4");    // MD4WithRSAEncryption
        new ASN1ObjectIdentifier("1.3.14.3.2.6");    // DESECB
        new ASN1ObjectIdentifier("1.3.14.3.2.7");    // DESCBC
        new ASN1ObjectIdentifier("1.3.14.3.2.8");    // DESOFB
        new ASN1ObjectIdentifier("1.3.14.3.2.9");    // DESCFB
        new ASN1ObjectIdentifier("1.3.14.3.2.17");   // DESEDE
        return new ASN1ObjectIdentifier("1.3.14.3.2.26");   // SHA1
    }
}
