// Stand-in for ViewBindingKTX's DataBinderMapperImpl (viewbinding-base): it maps no layouts.
package com.dylanc.viewbinding.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
