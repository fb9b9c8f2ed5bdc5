# Writes XBinding.java and XBindingImpl.java (databinding package) for src/main/res/layout/<name>.xml:
# usage: python3 build/gen-binding.py <layout_name>. One final field per android:id view (or <include>);
# the root needs android:tag="layout/<name>_0", views with binding expressions "binding_N". Variables: add by hand.
import os, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PKG = 'com.elralio.ticker'
OUT = os.environ.get('GEN_BINDING_OUT') or os.path.join(ROOT, 'src/main/java', PKG.replace('.', '/'), 'databinding')
VIEW_PKG = {'View': 'android.view', 'ViewGroup': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'WebView': 'android.webkit'}


def camel(s, upper=False):
    parts = [p for p in re.split(r'_', s) if p]
    out = parts[0] + ''.join(p[0].upper() + p[1:] for p in parts[1:])
    return out[0].upper() + out[1:] if upper else out


def cls_name(layout):
    return camel(layout, True) + 'Binding'


def view_class(tag):
    if '.' in tag:
        return tag
    if tag == 'fragment':
        return 'android.view.View'
    return VIEW_PKG.get(tag, 'android.widget') + '.' + tag


def main(name):
    path = os.path.join(ROOT, 'src/main/res/layout', name + '.xml')
    root = ET.parse(path).getroot()
    if root.get(A + 'tag') != 'layout/%s_0' % name:
        sys.exit('%s: root needs android:tag="layout/%s_0"' % (path, name))
    parents, nodes = {}, []

    def walk(e, parent):
        parents[e] = parent
        nodes.append(e)
        for c in e:
            walk(c, e)
    walk(root, None)

    slot = {root: 0}
    for e in nodes:
        t = e.get(A + 'tag') or ''
        if t.startswith('binding_'):
            slot[e] = int(t[8:])
    nxt = max(slot.values()) + 1
    ids = []  # (id, slot) for sViewsWithIds
    fields = []  # (field, type, slot, include_layout)
    for e in nodes:
        vid = e.get(A + 'id')
        if vid is None or e.tag in ('requestFocus', 'tag'):
            continue
        vid = vid.split('/', 1)[1]
        if e not in slot:
            slot[e] = nxt
            nxt += 1
            if e.tag != 'include':
                ids.append((vid, slot[e]))
        if e.tag == 'include':
            inc = e.get('layout').split('/', 1)[1]
            fields.append((camel(vid), PKG + '.databinding.' + cls_name(inc), slot[e], inc))
        else:
            fields.append((camel(vid), view_class(e.tag), slot[e], None))
    fields.sort(key=lambda f: f[0])
    count = nxt
    includes = [f for f in fields if f[3]]
    for f in includes:
        ie = next(e for e in nodes if e in slot and slot[e] == f[2])
        if parents[ie] not in slot or (parents[ie] is not root and not (parents[ie].get(A + 'tag') or '').startswith('binding_')):
            sys.exit('<include> %s: its parent needs android:tag="binding_N" (or be the root)' % f[0])
    B = cls_name(name)
    write_binding(name, B, fields)
    write_impl(name, B, root, slot, ids, fields, includes, count, parents, nodes)


def write_binding(name, B, fields):
    types = sorted({f[1] for f in fields})
    simple = {}
    for t in types:
        s = t.rsplit('.', 1)[1]
        simple[t] = s if sum(1 for u in types if u.rsplit('.', 1)[1] == s) == 1 else t
    imports = {'android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
               'androidx.annotation.NonNull', 'androidx.annotation.Nullable', 'androidx.databinding.DataBindingUtil',
               'androidx.databinding.ViewDataBinding', PKG + '.R'}
    imports |= {t for t in types if simple[t] != t and not t.startswith(PKG + '.databinding.')}
    groups = [sorted(i for i in imports if i.startswith('android.')),
              sorted(i for i in imports if i.startswith('androidx.')),
              sorted(i for i in imports if not i.startswith('android.') and not i.startswith('androidx.'))]
    o = ['package %s.databinding;' % PKG, '']
    for g in groups:
        if g:
            o += ['import %s;' % i for i in g] + ['']
    o.append('public abstract class %s extends ViewDataBinding {' % B)
    for f in fields:
        o += ['  @NonNull', '  public final %s %s;' % (simple[f[1]], f[0]), '']
    params = ''.join(',\n      %s %s' % (simple[f[1]], f[0]) for f in fields)
    o.append('  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {' % (B, params))
    o.append('    super(_bindingComponent, _root, _localFieldCount);')
    o += ['    this.%s = %s;' % (f[0], f[0]) for f in fields]
    o += ['  }', '']
    R = 'R.layout.' + name
    o += ['  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % B,
          '      @Nullable ViewGroup root, boolean attachToRoot) {',
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());',
          '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % B,
          '      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, root, attachToRoot, component);' % (B, R),
          '  }', '',
          '  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater) {' % B,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());',
          '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater,' % B,
          '      @Nullable Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s, null, false, component);' % (B, R),
          '  }', '',
          '  public static %s bind(@NonNull View view) {' % B,
          '    return bind(view, DataBindingUtil.getDefaultComponent());',
          '  }', '',
          '  @Deprecated',
          '  public static %s bind(@NonNull View view, @Nullable Object component) {' % B,
          '    return (%s)bind(component, view, %s);' % (B, R),
          '  }', '}', '']
    open(os.path.join(OUT, B + '.java'), 'w').write('\n'.join(o))


def write_impl(name, B, root, slot, ids, fields, includes, count, parents, nodes):
    I = B + 'Impl'
    o = ['package %s.databinding;' % PKG, '', 'import android.view.View;', '',
         'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
         'import androidx.databinding.ViewDataBinding;', '', 'import %s.R;' % PKG, '',
         'public class %s extends %s  {' % (I, B), '',
         '    @Nullable', '    private static final ViewDataBinding.IncludedLayouts sIncludes;',
         '    @Nullable', '    private static final android.util.SparseIntArray sViewsWithIds;', '    static {']
    if includes:
        o.append('        sIncludes = new ViewDataBinding.IncludedLayouts(%d);' % count)
        byparent = {}
        for f in includes:
            ie = next(e for e in nodes if e in slot and slot[e] == f[2])
            byparent.setdefault(slot[parents[ie]], []).append(f)
        for p, fs in sorted(byparent.items()):
            o.append('        sIncludes.setIncludes(%d, new String[] {%s}, new int[] {%s}, new int[] {%s});' % (
                p, ', '.join('"%s"' % f[3] for f in fs), ', '.join(str(f[2]) for f in fs),
                ', '.join('R.layout.' + f[3] for f in fs)))
    else:
        o.append('        sIncludes = null;')
    if ids:
        o.append('        sViewsWithIds = new android.util.SparseIntArray();')
        o += ['        sViewsWithIds.put(R.id.%s, %d);' % i for i in ids]
    else:
        o.append('        sViewsWithIds = null;')
    o.append('    }')
    byslot = {f[2]: f for f in fields}
    tagged = [e for e in nodes if e in slot and slot[e] not in byslot]  # root or binding_N views without a field
    if tagged:
        o.append('    // views')
        for e in sorted(tagged, key=lambda e: slot[e]):
            o += ['    @NonNull', '    private final %s mboundView%d;' % (view_class(e.tag), slot[e])]
    o += ['',
          '    public %s(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {' % I,
          '        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % count,
          '    }',
          '    private %s(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {' % I,
          '        super(bindingComponent, root, 0']
    o += ['            , (%s) bindings[%d]' % (f[1], f[2]) for f in fields]
    o.append('            );')
    clear = []
    for e in nodes:
        if e not in slot or (slot[e] != 0 and not (e.get(A + 'tag') or '').startswith('binding_')):
            continue
        if slot[e] in byslot:
            clear.append((byslot[slot[e]][0], ['        this.%s.setTag(null);' % byslot[slot[e]][0]]))
        else:
            n = 'mboundView%d' % slot[e]
            clear.append((n, ['        this.%s = (%s) bindings[%d];' % (n, view_class(e.tag), slot[e]),
                              '        this.%s.setTag(null);' % n]))
    for _, lines in sorted(clear):
        o += lines
    o += ['        setContainedBinding(this.%s);' % f[0] for f in includes]
    o += ['        setRootTag(root);', '        invalidateAll();', '    }', '',
          '    @Override', '    public void invalidateAll() {', '        synchronized(this) {',
          '                mDirtyFlags = 0x1L;', '        }']
    o += ['        %s.invalidateAll();' % f[0] for f in includes]
    o += ['        requestRebind();', '    }', '',
          '    @Override', '    public boolean hasPendingBindings() {', '        synchronized(this) {',
          '            if (mDirtyFlags != 0) {', '                return true;', '            }', '        }']
    for f in includes:
        o += ['        if (%s.hasPendingBindings()) {' % f[0], '            return true;', '        }']
    o += ['        return false;', '    }', '',
          '    @Override', '    public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '        boolean variableSet = true;', '            return variableSet;', '    }', '']
    if includes:
        o += ['    @Override',
              '    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {',
              '        super.setLifecycleOwner(lifecycleOwner);']
        o += ['        %s.setLifecycleOwner(lifecycleOwner);' % f[0] for f in includes]
        o += ['    }', '']
    o += ['    @Override', '    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '        return false;', '    }', '',
          '    @Override', '    protected void executeBindings() {', '        synchronized(this) {',
          '            mDirtyFlags = 0;', '        }']
    o += ['        executeBindingsOn(%s);' % f[0] for f in includes]
    o += ['    }', '    // dirty flag', '    private  long mDirtyFlags = 0xffffffffffffffffL;', '}', '']
    open(os.path.join(OUT, I + '.java'), 'w').write('\n'.join(o))


if __name__ == '__main__':
    for n in sys.argv[1:] or sys.exit(__doc__ or 'usage: python3 build/gen-binding.py <layout_name>...'):
        main(n)
