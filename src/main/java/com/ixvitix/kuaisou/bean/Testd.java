/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvitix.kuaisou.bean;

public class Testd
{
}
