package com.ixvitix.kuaisou.adapter;

/**
 * Type of RecommendFragment's unused mTablayout field; the home tabs use Home_Adapter.
 */
public class HomeTablayout {
}
