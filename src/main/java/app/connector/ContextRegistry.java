package app.connector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps named component contexts plus one built-in default context that is never stored in the
 * name map, so it never appears in getContextNames() and cannot be activated by name.
 */
public final class ContextRegistry  {

  private final Context defaultContext;

  Map contexts;

  Set contextNames;

  ContextRegistry() {
    defaultContext = new Context("DEFAULT");
    defaultContext.bendHandler =
        new DefaultBendHandler();
    defaultContext.pathCalculator =
        new DefaultPathCalculator();

    contexts = new HashMap();
    // Live read-only view of the key set, so later createContext and removeContext calls show up
    // in it without rebuilding.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Returns a default factory map.
   */
  public Map createDefaultFactories() {
    // Builds a new map on each call with only the two entries createContext requires, so passing
    // it there always passes both checks.
    Map result = new HashMap();
    result.put(lm.class,
        new DefaultBendHandler());
    result.put(hq.class,
        new DefaultPathCalculator());
    return result;
  }

  public void createContext(String name, Map factories) {
    // A class key missing from the factories leaves its component null; only the path calculator
    // and bend handler are required.
    Context context = new Context(name);

    context.lrComponent =
        (lr) factories.get(lr.class);
    context.lPComponent =
        (lP) factories.get(lP.class);
    context.lowerEComponent =
        (e) factories.get(e.class);
    context.wkComponent =
        (WK) factories.get(WK.class);
    context.upperEComponent =
        (E) factories.get(E.class);
    context.pathCalculator =
        (hq) factories.get(hq.class);
    context.bnComponent =
        (bn) factories.get(bn.class);
    context.wxComponent =
        (Wx) factories.get(Wx.class);
    context.wlComponent =
        (WL) factories.get(WL.class);
    context.xrComponent =
        (Xr) factories.get(Xr.class);
    context.bendHandler =
        (lm) factories.get(lm.class);
    context.wmComponent =
        (WM) factories.get(WM.class);
    context.bRComponent =
        (bR) factories.get(bR.class);
    context.a3Component =
        (A3) factories.get(A3.class);
    context.q9Component =
        (Q9) factories.get(Q9.class);
    context.bgComponent =
        (bg) factories.get(bg.class);

    // The checks run before the put, so a failing call leaves the registry unchanged.
    if (context.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (context.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }

    // An existing context with the same name is replaced.
    contexts.put(name, context);
  }

  /**
   * Returns null for an unknown context name or an unlisted key. Keys are matched by identity, so
   * a subclass or interface of a listed class does not match.
   */
  public Object lookupComponent(String contextName, Class keyword) {
    Context context = (Context) contexts.get(contextName);
    if (context != null) {
      if (keyword == lr.class) {
        return context.lrComponent;
      } else if (keyword ==
          lP.class) {
        return context.lPComponent;
      } else if (keyword == e.class) {
        return context.lowerEComponent;
      } else if (keyword == WK.class) {
        return context.wkComponent;
      } else if (keyword == E.class) {
        return context.upperEComponent;
      } else if (keyword == hq.class) {
        return context.pathCalculator;
      } else if (keyword == bn.class) {
        return context.bnComponent;
      } else if (keyword == Wx.class) {
        return context.wxComponent;
      } else if (keyword == WL.class) {
        return context.wlComponent;
      } else if (keyword == Xr.class) {
        return context.xrComponent;
      } else if (keyword == lm.class) {
        return context.bendHandler;
      } else if (keyword == WM.class) {
        return context.wmComponent;
      } else if (keyword == bR.class) {
        return context.bRComponent;
      } else if (keyword == A3.class) {
        return context.a3Component;
      } else if (keyword == Q9.class) {
        return context.q9Component;
      } else if (keyword == bg.class) {
        return context.bgComponent;
      }
    }
    return null;
  }

  Context getDefaultContext() {
    return defaultContext;
  }

  /**
   * Throws for an unknown name. If the element already holds this exact context, nothing is
   * applied and refresh is not called.
   */
  public void activateContext(ConfiguredElement toDo, String contextName) {
    Context context = (Context) contexts.get(contextName);
    if (context == null) {
      throw new IllegalArgumentException();
    }
    if (ConfiguredElement.getContext(toDo) != context) {
      // switch to this context
      ConfiguredElement.setContext(toDo, context);

      // The component is applied before refresh, so the element is notified only after this
      // component has run on it.
      if (ConfiguredElement.getContext(toDo).a3Component != null) {
        ConfiguredElement.getContext(toDo).a3Component.apply(toDo);
      }

      // Notify the element of the new context
      toDo.refresh();
    }
  }

  public Set getContextNames() {
    return contextNames;
  }

  public void removeContext(String contextName) {
    // Only removes the map entry. Elements already set to this context keep it.
    contexts.remove(contextName);
  }

}
