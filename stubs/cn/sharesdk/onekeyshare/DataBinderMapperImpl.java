// Stand-in for the unserved share library's data-binding mapper: it has no layouts.
package cn.sharesdk.onekeyshare;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
