// Stand-in for an unidentified gson class held by CompatHolder kind 22 (obfuscated name kept; no real counterpart identified): only the members this app calls.
package com.google.gson;

/** CompatHolder kind 22 only stores it; nothing reads a member. */
public class coVde_2 {
}
