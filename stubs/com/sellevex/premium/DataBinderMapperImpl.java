// Stand-in for the data-binding mapper generated in the maker's library com.sellevex.premium: it maps no layouts.
package com.sellevex.premium;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
