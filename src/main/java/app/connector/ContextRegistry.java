/*
 * Keeps named Contexts, each bundling component objects keyed by their interface class.
 * createContext copies every known class key from a factory map into a matching Context field,
 * requires a PathRouter and a BendStrategy entry, and stores the context under its name.
 * lookupComponent maps a class key back to the same field, and activateContext attaches a
 * registered context to an element, runs its copy hook and refreshes the element.
 * createDefaultFactories returns a map holding just the two required entries, which is the
 * smallest map createContext accepts.
 */
package app.connector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry  {

  private final Context defaultContext;

  Map contexts;

  Set contextNames;

  ContextRegistry() {
    // The default context is never put into contexts, so name-based lookups and getContextNames do
    // not see it.
    defaultContext = new Context("DEFAULT");
    defaultContext.bendHandler =
        new DefaultBendHandler();
    defaultContext.pathCalculator =
        new DefaultPathCalculator();

    contexts = new HashMap();
    // A live read-only view of the map's keys, so later createContext and removeContext calls show
    // through it.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Returns a default factory map.
   */
  public Map createDefaultFactories() {
    Map result = new HashMap();
    // Each call builds new instances, so contexts created from separate default maps share no
    // component objects.
    result.put(BendStrategy.class,
        new DefaultBendHandler());
    result.put(PathRouter.class,
        new DefaultPathCalculator());
    return result;
  }

  public void createContext(String name, Map factories) {
    Context context = new Context(name);

    // A key missing from the map leaves its field null, and entries under any other key are
    // ignored.
    context.labelPainter =
        (LabelPainter) factories.get(LabelPainter.class);
    context.styleRenderer =
        (StyleRenderer) factories.get(StyleRenderer.class);
    context.overlayPainter =
        (OverlayPainter) factories.get(OverlayPainter.class);
    context.backdropPainter =
        (BackdropPainter) factories.get(BackdropPainter.class);
    context.hitTester =
        (HitTester) factories.get(HitTester.class);
    context.pathCalculator =
        (PathRouter) factories.get(PathRouter.class);
    context.intersector =
        (Intersector) factories.get(Intersector.class);
    context.boundsExtender =
        (BoundsExtender) factories.get(BoundsExtender.class);
    context.selectionPainter =
        (SelectionPainter) factories.get(SelectionPainter.class);
    context.userDataHandler =
        (UserDataHandler) factories.get(UserDataHandler.class);
    context.bendHandler =
        (BendStrategy) factories.get(BendStrategy.class);
    context.bendsPainter =
        (BendsPainter) factories.get(BendsPainter.class);
    context.layoutInfoProvider =
        (LayoutInfoProvider) factories.get(LayoutInfoProvider.class);
    context.copyHook =
        (ElementInitializer) factories.get(ElementInitializer.class);
    context.changeNotifier =
        (ChangeNotifier) factories.get(ChangeNotifier.class);
    context.handleFactory =
        (HandleFactory) factories.get(HandleFactory.class);

    // The checks run after copying but before storing, so a map lacking BendStrategy throws "Need
    // BendHandler instance!" and leaves contexts unchanged.
    if (context.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (context.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }

    // A name that is already registered is replaced by the new context.
    contexts.put(name, context);
  }

  public Object lookupComponent(String contextName, Class key) {
    Context context = (Context) contexts.get(contextName);
    if (context != null) {
      // Keys are compared by identity, so a subclass or any unlisted class returns null, just like
      // an unknown context name.
      if (key == LabelPainter.class) {
        return context.labelPainter;
      } else if (key ==
          StyleRenderer.class) {
        return context.styleRenderer;
      } else if (key == OverlayPainter.class) {
        return context.overlayPainter;
      } else if (key == BackdropPainter.class) {
        return context.backdropPainter;
      } else if (key == HitTester.class) {
        return context.hitTester;
      } else if (key == PathRouter.class) {
        return context.pathCalculator;
      } else if (key == Intersector.class) {
        return context.intersector;
      } else if (key == BoundsExtender.class) {
        return context.boundsExtender;
      } else if (key == SelectionPainter.class) {
        return context.selectionPainter;
      } else if (key == UserDataHandler.class) {
        return context.userDataHandler;
      } else if (key == BendStrategy.class) {
        return context.bendHandler;
      } else if (key == BendsPainter.class) {
        return context.bendsPainter;
      } else if (key == LayoutInfoProvider.class) {
        return context.layoutInfoProvider;
      } else if (key == ElementInitializer.class) {
        return context.copyHook;
      } else if (key == ChangeNotifier.class) {
        return context.changeNotifier;
      } else if (key == HandleFactory.class) {
        return context.handleFactory;
      }
    }
    return null;
  }

  Context getDefaultContext() {
    return defaultContext;
  }

  public void activateContext(ConfiguredElement element, String contextName) {
    Context context = (Context) contexts.get(contextName);
    // Unlike lookupComponent, an unknown name here throws instead of returning null.
    if (context == null) {
      throw new IllegalArgumentException();
    }
    // If the element already uses this context, the copy hook and the refresh are both skipped.
    if (ConfiguredElement.getContext(element) != context) {
      // switch to this context
      ConfiguredElement.setContext(element, context);

      if (ConfiguredElement.getContext(element).copyHook != null) {
        ConfiguredElement.getContext(element).copyHook.apply(element);
      }

      // Notify the element of the new context
      element.refresh();
    }
  }

  public Set getContextNames() {
    return contextNames;
  }

  public void removeContext(String contextName) {
    // An unknown name leaves the map unchanged.
    contexts.remove(contextName);
  }

}
