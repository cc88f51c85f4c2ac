package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the data-binding adapters library's DataBinderMapperImpl: it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
