package com.dylanc.viewbinding;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for ViewBindingKTX's DataBinderMapperImpl (viewbinding-ktx): it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
