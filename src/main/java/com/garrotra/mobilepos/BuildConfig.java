package com.garrotra.mobilepos;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.garrotra.mobilepos";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "2.2";
  // Fields from the variant
  public static final String stripe_private_key_test = "STRIPE_PRIVATE_KEY_TEST_PLACEHOLDER";
  public static final String stripe_public_key_test = "STRIPE_PUBLIC_KEY_TEST_PLACEHOLDER";
  public static final String stripe_private_key_live = "STRIPE_PRIVATE_KEY_LIVE_PLACEHOLDER";
  public static final String stripe_public_key_live = "STRIPE_PUBLIC_KEY_LIVE_PLACEHOLDER";
  public static final String stripe_publishkey = "STRIPE_PUBLIC_KEY_LIVE_PLACEHOLDER";
  public static final String stripe_publishkeyTest = "STRIPE_PUBLIC_KEY_TEST_PLACEHOLDER";
  public static final String connect_stripe_public_key = "CONNECT_STRIPE_PUBLIC_KEY_PLACEHOLDER";
  public static final String connect_stripe_private_key = "CONNECT_STRIPE_PRIVATE_KEY_PLACEHOLDER";
  public static final String aes_key = "AES_KEY_PLACEHOLDER";
  public static final String aes_iv = "AES_IV_PLACEHOLDER";
}
