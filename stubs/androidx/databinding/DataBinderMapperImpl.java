// Stand-in for the app-level mapper the data-binding compiler generates: joins the app module's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zlw.read.anime.DataBinderMapperImpl());
    }
}
